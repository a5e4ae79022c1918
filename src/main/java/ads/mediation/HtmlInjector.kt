package ads.mediation

object HtmlInjector {
    fun injectIntoBody(html: String, injection: String?): String {
        // A null injection returns the html unchanged.
        val safeInjection = injection ?: return html
        
        // Looks for the exact opening tag "<body>"
        val bodyIndex = html.indexOf("<body>")
        
        return if (bodyIndex >= 0) {
            // Insert right after "<body>" (6 characters)
            val insertIndex = bodyIndex + 6
            StringBuilder(html).insert(insertIndex, safeInjection).toString()
        } else {
            // No body tag: prepend the injection
            "$safeInjection$html"
        }
    }
}
