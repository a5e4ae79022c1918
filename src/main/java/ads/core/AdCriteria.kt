package ads.core

interface AdCriteria {
    fun matches(holder: AdHolderData): Boolean
}
