package parsing

class TextToken(val text: String)
