package app.model

/** One group of the live channel guide: its keywords (lowercase) place channels in it; channels
 *  with a priority keyword come first, those [deprioritize] flags last. */
data class CategoryBucket(
    val id: String,
    val keywords: List<String>,
    val title: String,
    val description: String,
    val icon: String,
    val priorityKeywords: List<String>,
    val deprioritize: ((String) -> Boolean)?
)
