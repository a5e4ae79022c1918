package wrapper

import source.Source

class ItemWrapper(val source: Source<*>)
