package app.onboarding

/** Handed to ItemMapper, which reads none of its members. */
class SuspendUtils
