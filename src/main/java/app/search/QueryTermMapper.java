package app.search;

import kotlin.jvm.functions.Function1;

/**
 * Turns one search term into a full-text token that matches words starting with it: the term is
 * quoted (inner quotes doubled) and ends with "*", so "bbc" becomes "bbc*" in quotes.
 */
public final class QueryTermMapper implements Function1<String, CharSequence> {

    public final int kind;

    public QueryTermMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(String term) {
        return "\"" + term.replace("\"", "\"\"") + "*\"";
    }
}
