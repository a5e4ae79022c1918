package app.webbridge

class EventArgumentFormatter : Function1<EventArgument, CharSequence> {
    /**
     * Dispatch is on ordinal, so reordering BridgeValueType constants changes which values get
     * quoted.
     */
    override fun invoke(argument: EventArgument): CharSequence = when (argument.type.ordinal) {
        // Ordinal 0 is wrapped in double quotes; backslashes and double quotes in the value are escaped.
        0 -> "\"${argument.value.toString().replace("\\", "\\\\").replace("\"", "\\\"")}\""
        1, 2, 3 -> argument.value
        else -> throw NoWhenBranchMatchedException()
    }
}
