package app.model

/** A well-known channel of a country: a feed name containing [matchKey] (lowercase) is shown as
 *  [displayName] and keeps the place of this entry in the country's list. */
data class KnownChannel(val matchKey: String, val displayName: String)
