package app.model;

import java.util.Iterator;
import java.util.List;

/** Cleans channel titles for display: repeatedly strips leading tags ("|...|", "[...]" unless it
 *  starts with an hour offset, short "XX:" prefixes, runs of superscript/modifier letters), then a
 *  trailing parenthesized part, and collapses whitespace. Falls back to the trimmed original when
 *  nothing is left. */
public abstract class TitleCleaner {

    /* HD / SD quality markers, including their superscript forms. */
    public static final F2.e_2 hdPattern;

    public static final F2.e_2 sdPattern;

    public static final List<F2.e_2> prefixPatterns;

    public static final F2.e_2 suffixPattern;

    public static final F2.e_2 whitespacePattern;


    public static String cleanTitle(String title) {
        String current = title;
        boolean changed = true;
        // Passes repeat until one changes nothing, so stacked tags are removed whatever their
        // order. For example, "US: |A| Title" needs a second pass for the pipe tag.
        while (changed) {
            Iterator<F2.e_2> it = prefixPatterns.iterator();
            changed = false;
            while (it.hasNext()) {
                String stripped = it.next().c(current, "");
                if (!stripped.equals(current)) {
                    changed = true;
                    current = stripped;
                }
            }
        }

        // Only the last parenthesized part is removed, and only after the prefixes. For example,
        // "Title (Backup) (2)" keeps "Title (Backup)".
        String withoutSuffix = suffixPattern.c(current, "");

        String collapsed = whitespacePattern.c(withoutSuffix, " ");

        String cleaned = F2.g_2.G0(collapsed).toString();

        // When stripping leaves nothing, as with a title that is only "[X]", the trimmed input is
        // returned instead of an empty title.
        if (F2.g_2.v0(cleaned)) {

            return F2.g_2.G0(title).toString();
        }
        return cleaned;
    }

    static {
        // A word-like marker counts only when start, space, bracket or parenthesis bounds it, so
        // "hd" inside a word does not match.
        hdPattern = new F2.e_2("(?i)(^|[\\s\\[(])(hd|fhd|uhd|4k|1080p?|720p)([\\s\\])]|$)|[\u1d34\u1da0\u1d41]?[\u1d34\u1da0]?\u1d30|\u1da0\u02b0\u1d48|\u02b0\u1d48");
        sdPattern = new F2.e_2("(?i)(^|[\\s\\[(])(sd|480p|360p)([\\s\\])]|$)|\u02e2\u1d30|\u02e2\u1d48");
        F2.e_2[] prefixes = {new F2.e_2("^\\s*\\|[^|]*\\|\\s*"), new F2.e_2("^\\s*\\[(?![-+]?\\d+\\s*[Hh])[^\\]]*\\]\\s*"), new F2.e_2("^\\s*[A-Za-z0-9+]{1,6}:\\s*"), new F2.e_2("^(?![\u207b])[\u02b0-\u02ff\u1d00-\u1d7f\u1d80-\u1dbf\u2070-\u209f\u207a-\u207e\u00b9\u00b2\u00b3\u2c7c\u2c7d]+\\s*")};
        prefixPatterns = n2.m_2.o0(prefixes);
        suffixPattern = new F2.e_2("\\s*\\([^)]*\\)\\s*$");
        whitespacePattern = new F2.e_2("\\s+");
    }
}
