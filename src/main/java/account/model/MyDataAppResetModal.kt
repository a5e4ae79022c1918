package account.model

data class MyDataAppResetModal(
    val header: String,
    val description: String,
    val cancelButtonLabel: String,
    val resetButtonLabel: String
)
