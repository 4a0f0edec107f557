#!/bin/sh
# Makes R.java (for the app and for every library package that reads its own R) and the packaged
# resources (resources.ap_) with Debian's aapt v1.
# usage: aapt-r.sh FRAMEWORK_RES MANIFEST APP_RES OUT_DIR AARS_DIR...
set -e
framework=$1; manifest=$2; appres=$3; out=$4; shift 4
res="-S $appres"
packages=""
for aars in "$@"; do
  [ -d "$aars" ] || continue
  for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      [ -n "$p" ] && packages="$packages:$p"
    fi
  done
done
mkdir -p "$out/r"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" $res -I "$framework" \
  -J "$out/r" --extra-packages "${packages#:}" -F "$out/resources.ap_"
