package app.pager

/**
 * View state of the story pager, created lazily by and bound to its StoryViewModel2.
 */
class ViewPagerState(val viewModel: StoryViewModel2)
