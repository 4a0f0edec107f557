package app.model

import java.util.Locale

/**
 * The keyword tables of the live channel guide. All keywords are lowercase, since they are
 * looked for in the lowercased "category name" of a channel.
 */
object ChannelClassifier {

    /** Countries by upper-case ISO code: the tags and names that mark a country's channels, and
     *  its well-known channels in the order they are listed. */
    @JvmField
    val countries: Map<String, Region> = linkedMapOf(
        "FR" to Region(
            listOf("france", "french", "français", "fr:", "fr |", "|fr|", "[fr]", "fr -", "(fr)"),
            listOf(
                KnownChannel("tf1 séries", "TF1 Séries Films"),
                KnownChannel("tf1", "TF1"),
                KnownChannel("france 24", "France 24"),
                KnownChannel("france 2", "France 2"),
                KnownChannel("france 3", "France 3"),
                KnownChannel("france 4", "France 4"),
                KnownChannel("france 5", "France 5"),
                KnownChannel("m6", "M6"),
                KnownChannel("arte", "Arte"),
                KnownChannel("c8", "C8"),
                KnownChannel("w9", "W9"),
                KnownChannel("tmc", "TMC"),
                KnownChannel("tfx", "TFX"),
                KnownChannel("bfm", "BFM TV"),
                KnownChannel("cnews", "CNews"),
                KnownChannel("lci", "LCI"),
                KnownChannel("franceinfo", "franceinfo")
            )
        ),
        "BE" to Region(
            listOf("belgique", "belgium", "belge", "be:", "|be|", "[be]", "(be)"),
            listOf(KnownChannel("rtl tvi", "RTL TVI"), KnownChannel("la une", "La Une"), KnownChannel("tipik", "Tipik"))
        ),
        "CH" to Region(
            listOf("suisse", "switzerland", "swiss", "ch:", "|ch|", "[ch]", "(ch)"),
            listOf(KnownChannel("rts 1", "RTS 1"), KnownChannel("rts 2", "RTS 2"))
        ),
        "CA" to Region(
            listOf("canada", "québec", "quebec", "ca:", "|ca|", "[ca]", "(ca)"),
            listOf(KnownChannel("tva", "TVA"), KnownChannel("radio-canada", "ICI Radio-Canada"))
        ),
        "MA" to Region(
            listOf("maroc", "morocco", "ma:", "|ma|", "[ma]", "(ma)"),
            listOf(KnownChannel("2m", "2M"), KnownChannel("al aoula", "Al Aoula"))
        ),
        "DZ" to Region(listOf("algérie", "algerie", "algeria", "dz:", "|dz|", "[dz]", "(dz)")),
        "TN" to Region(listOf("tunisie", "tunisia", "tn:", "|tn|", "[tn]", "(tn)")),
        "US" to Region(listOf("usa", "united states", "us:", "|us|", "[us]", "(us)")),
        "GB" to Region(
            listOf("united kingdom", "british", "uk:", "|uk|", "[uk]", "(uk)"),
            listOf(KnownChannel("bbc one", "BBC One"), KnownChannel("bbc two", "BBC Two"), KnownChannel("itv", "ITV"))
        ),
        "DE" to Region(listOf("deutschland", "germany", "german", "de:", "|de|", "[de]", "(de)")),
        "ES" to Region(listOf("españa", "espana", "spain", "spanish", "es:", "|es|", "[es]", "(es)")),
        "IT" to Region(listOf("italia", "italy", "italian", "it:", "|it|", "[it]", "(it)"))
    )

    val people = listOf("people", "célébrit", "celebrit", "téléréalité", "telerealite", "reality", "gossip")

    val sport = listOf(
        "sport", "foot", "soccer", "ligue 1", "premier league", "liga", "nba", "tennis", "rugby", "golf",
        "formula 1", "formule 1", "motogp", "racing", "ufc", "boxe", "boxing", "bein", "eurosport", "espn", "dazn"
    )

    /** Sport channels with one of these come first in the sport group, in this order. */
    val sportPriority = listOf("bein", "canal+ sport", "rmc sport", "eurosport", "l'equipe", "l'équipe", "dazn")

    val kids = listOf("kids", "enfant", "jeunesse", "junior", "cartoon", "disney", "nickelodeon", "gulli", "boomerang", "tiji", "piwi", "baby")

    val entertainment = listOf(
        "divertissement", "entertainment", "série", "serie", "cinéma", "cinema", "movie", "film", "comedy", "comédie", "humour"
    )

    val discovery = listOf(
        "découverte", "decouverte", "discovery", "documentaire", "documentary", "nature", "histoire", "history",
        "science", "geographic", "nat geo", "animal", "planète", "planete", "ushuaia", "voyage", "travel"
    )

    val news = listOf("news", "info", "actualité", "actualite", "cnn", "euronews", "al jazeera")

    val music = listOf("music", "musique", "mtv", "mcm", "clubbing", "hits", "radio")

    val religion = listOf("religion", "islam", "coran", "quran", "church", "église", "eglise", "gospel", "catholi", "bible")

    val charme = listOf("charme", "adult", "xxx", "erotic", "érotique", "erotique", "18+", "+18")

    /** A channel carrying any country's tag or name. The country group takes the channels of the
     *  chosen country first, so a tagged channel left in the sport group is a foreign one. */
    @JvmStatic
    fun isForeignSport(haystack: String): Boolean =
        countries.values.any { region -> region.keywords.any { it.isNotBlank() && haystack.contains(it) } }

    /** The country's name in the current language, e.g. "France" for "fr". */
    @JvmStatic
    fun countryName(code: String): String = Locale("", code.uppercase(Locale.ROOT)).displayCountry
}
