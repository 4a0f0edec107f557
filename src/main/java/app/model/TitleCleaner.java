package app.model;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** Cleans channel titles for display: repeatedly strips leading tags ("|...|", "[...]" unless it
 *  starts with an hour offset, short "XX:" prefixes, runs of superscript/modifier letters), then a
 *  trailing parenthesized part, and collapses whitespace. Falls back to the trimmed original when
 *  nothing is left. */
public abstract class TitleCleaner {

    /* HD / SD quality markers, including their superscript forms. */
    public static final Regex hdPattern;

    public static final Regex sdPattern;

    public static final List<Regex> prefixPatterns;

    public static final Regex suffixPattern;

    public static final Regex whitespacePattern;


    public static String cleanTitle(String title) {
        String current = title;
        boolean changed = true;
        // Passes repeat until one changes nothing, so stacked tags are removed whatever their
        // order. For example, "US: |A| Title" needs a second pass for the pipe tag.
        while (changed) {
            Iterator<Regex> it = prefixPatterns.iterator();
            changed = false;
            while (it.hasNext()) {
                String stripped = it.next().replace(current, "");
                if (!stripped.equals(current)) {
                    changed = true;
                    current = stripped;
                }
            }
        }

        // Only the last parenthesized part is removed, and only after the prefixes. For example,
        // "Title (Backup) (2)" keeps "Title (Backup)".
        String withoutSuffix = suffixPattern.replace(current, "");

        String collapsed = whitespacePattern.replace(withoutSuffix, " ");

        String cleaned = StringsKt.trim((CharSequence) collapsed).toString();

        // When stripping leaves nothing, as with a title that is only "[X]", the trimmed input is
        // returned instead of an empty title.
        if (StringsKt.isBlank(cleaned)) {

            return StringsKt.trim((CharSequence) title).toString();
        }
        return cleaned;
    }

    static {
        // A word-like marker counts only when start, space, bracket or parenthesis bounds it, so
        // "hd" inside a word does not match.
        hdPattern = new Regex("(?i)(^|[\\s\\[(])(hd|fhd|uhd|4k|1080p?|720p)([\\s\\])]|$)|[\u1d34\u1da0\u1d41]?[\u1d34\u1da0]?\u1d30|\u1da0\u02b0\u1d48|\u02b0\u1d48");
        sdPattern = new Regex("(?i)(^|[\\s\\[(])(sd|480p|360p)([\\s\\])]|$)|\u02e2\u1d30|\u02e2\u1d48");
        Regex[] prefixes = {new Regex("^\\s*\\|[^|]*\\|\\s*"), new Regex("^\\s*\\[(?![-+]?\\d+\\s*[Hh])[^\\]]*\\]\\s*"), new Regex("^\\s*[A-Za-z0-9+]{1,6}:\\s*"), new Regex("^(?![\u207b])[\u02b0-\u02ff\u1d00-\u1d7f\u1d80-\u1dbf\u2070-\u209f\u207a-\u207e\u00b9\u00b2\u00b3\u2c7c\u2c7d]+\\s*")};
        prefixPatterns = CollectionsKt.listOf(prefixes);
        suffixPattern = new Regex("\\s*\\([^)]*\\)\\s*$");
        whitespacePattern = new Regex("\\s+");
    }
}
