package account.model

data class MyDataScreen(
    val description: String,
    val imageURL: String,
    val resetMyDataLabel: String
)
