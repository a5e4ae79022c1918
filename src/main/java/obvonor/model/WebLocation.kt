package obvonor.model

data class WebLocation(
    val url: String,
    val label: String,
    val isSearchBar: Boolean
)
