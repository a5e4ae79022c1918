package app.account

import data.remote.ConfigStore

/**
 * Exposes a ConfigStore under the name myDataRepository, as shown in the code.
 */
class MyDataRepositoryHolder(val myDataRepository: ConfigStore)
