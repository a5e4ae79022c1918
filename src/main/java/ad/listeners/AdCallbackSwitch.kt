package ad.listeners
