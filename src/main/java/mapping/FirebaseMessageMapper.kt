package mapping

class FirebaseMessageMapper
