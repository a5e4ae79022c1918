package app.briefings.launcher

enum class BriefingLaunchResult {
  Success,
  Failure,
}
