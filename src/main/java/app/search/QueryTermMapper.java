package app.search;

import kotlin.jvm.functions.Function1;

/**
 * Turns one search term into a full-text token that matches words starting with it: the term, rid
 * of the quotes that would end it, is quoted and ends with "*", so bbc becomes "bbc*".
 */
public final class QueryTermMapper implements Function1<String, CharSequence> {

    public final int kind;

    public QueryTermMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(String term) {
        return "\"" + term.replace("\"", "") + "*\"";
    }
}
