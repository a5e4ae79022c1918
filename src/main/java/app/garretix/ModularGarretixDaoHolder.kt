/*
 * Holds one GarretixTransactionDao and exposes it as a read-only property.
 */
package app.garretix

import app.garretix.dao.GarretixTransactionDao

class ModularGarretixDaoHolder(val modularGarretixDao: GarretixTransactionDao)
