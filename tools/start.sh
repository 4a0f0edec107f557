#!/bin/sh
# The start: launches MainActivity under Robolectric and plays a short script of user input.
# usage: tools/start.sh [-f SCRIPT_FILE] [STEP ...]
#   a step: "tap TEXT", "type TEXT", "key UP|DOWN|LEFT|RIGHT|CENTER|ENTER|BACK", "back", "swipe UP|DOWN", "wait MS"
#   (a script file holds one step a line). After each step the texts on screen are printed and a
#   screenshot is written to target/start/NN-STEP.png.
set -e
cd "$(dirname "$0")/.."
mkdir -p target/start
script=target/start/script.txt
: > "$script"
while [ $# -gt 0 ]; do
  case "$1" in
    -f) cat "$2" >> "$script"; echo >> "$script"; shift 2 ;;
    *) printf '%s\n' "$1" >> "$script"; shift ;;
  esac
done
rm -f target/start/*.png
exec mvn -B -ntp -o -q test -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.script="$PWD/$script" -Dstart.out="$PWD/target/start"
