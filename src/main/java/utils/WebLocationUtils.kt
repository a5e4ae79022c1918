package utils

/**
 * Web location helper handed to WebViewModel; a new instance per view model.
 */
class WebLocationUtils
