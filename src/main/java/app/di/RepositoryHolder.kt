/*
 * Holds one dependency, either a settings repository or the singleton component, typed as Any, so
 * callers must cast it to whichever kind they passed in.
 */
package app.di

import app.stories.pipeline.SettingsRepository

class RepositoryHolder {
  val dependency: Any

  constructor(settingsRepository: SettingsRepository) {
    dependency = settingsRepository
  }

  constructor(singletonComponent: AppSingletonComponent) {
    dependency = singletonComponent
  }
}
