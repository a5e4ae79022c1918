package functions

interface Mapper {
    fun apply(value: Any): Any
}
