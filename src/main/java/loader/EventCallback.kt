package loader

/**
 * An owner of image downloads: the downloads started for it are kept under it as their tag, so
 * they can be released when the owner goes (StoryViewModel.onCleared).
 */
interface EventCallback
