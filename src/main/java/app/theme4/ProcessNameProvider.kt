package app.theme4

/**
 * Handed to ToolbarComponents when the toolbar SDK builds its graph (ToolbarSdkImpl); no caller
 * reads a member of it: ToolbarSdkImpl reads the process name from Application itself.
 */
class ProcessNameProvider
