/*
 * Lists the VAST macros the request code knows, each with the bracketed placeholder it stands for
 * in an ad tag URL and a supported flag that defaults to true. buildParams supplies values only
 * for entries that keep the default, and not for all of them.
 */
package adrequest

/**
 * VAST macros with the placeholder text they have in an ad tag URL.
 */
enum class RequestParameter(val rawValue: String, val supported: Boolean = true) {
    /**
     * Supported but absent from buildParams' map, like reason, transactionId, adPlayhead and
     * assetURI.
     */
    errorCode("[ERRORCODE]"),
    cacheBusting("[CACHEBUSTING]"),
    timestamp("[TIMESTAMP]"),
    appBundle("[APPBUNDLE]"),
    omidPartner("[OMIDPARTNER]"),
    reason("[REASON]"),
    limitAdTracking("[LIMITADTRACKING]"),

    /**
     * buildParams fills vastVersions through clickType with fixed strings, except transactionId,
     * which it leaves out.
     */
    vastVersions("[VASTVERSIONS]"),
    adCount("[ADCOUNT]"),
    adType("[ADTYPE]"),
    placementType("[PLACEMENTTYPE]"),
    transactionId("[TRANSACTIONID]"),
    serverSide("[SERVERSIDE]"),
    clickType("[CLICKTYPE]"),
    adPlayhead("[ADPLAYHEAD]"),
    assetURI("[ASSETURI]"),

    /**
     * From here to the end, every entry passes false for supported, and none of them appear in
     * buildParams.
     */
    contentCat("[CONTENTCAT]", false),
    gppSectionId("[GPPSECTIONID]", false), //Global Privacy Platform Section Id
    gppString("[GPPSTRING]", false), //Global Privacy Platform Consent String
    playbackMethods("[PLAYBACKMETHODS]", false),
    storeId("[STOREID]", false),
    storeURL("[STOREURL]", false),

    adCategories("[ADCATEGORIES]", false),
    blockedAdCategories("[BLOCKEDADCATEGORIES]", false),
    breakMaxAdLength("[BREAKMAXADLENGTH]", false),
    breakMaxAds("[BREAKMAXADS]", false),
    breakMaxDuration("[BREAKMAXDURATION]", false),
    breakMinAdLength("[BREAKMINADLENGTH]", false),
    breakPosition("[BREAKPOSITION]", false),
    contentPlayhead("[CONTENTPLAYHEAD]", false),

    mediaPlayhead("[MEDIAPLAYHEAD]", false),
    universalAdId("[UNIVERSALADID]", false),
    clientUA("[CLIENTUA]", false),
    deviceIP("[DEVICEIP]", false),
    deviceUA("[DEVICEUA]", false),
    latLong("[LATLONG]", false),
    serverUA("[SERVERUA]", false),

    domain("[DOMAIN]", false),
    pageURL("[PAGEURL]", false),
    apiFrameworks("[APIFRAMEWORKS]", false),
    extensions("[EXTENSIONS]", false),
    mediaMIME("[MEDIAMIME]", false),
    playerCapabilities("[PLAYERCAPABILITIES]", false),
    verificationVendors("[VERIFICATIONVENDORS]", false),

    adServingId("[ADSERVINGID]", false),
    contentId("[CONTENTID]", false),
    contentURI("[CONTENTURI]", false),
    inventoryState("[INVENTORYSTATE]", false),
    playerSize("[PLAYERSIZE]", false),
    playerState("[PLAYERSTATE]", false),
    podSequence("[PODSEQUENCE]", false),
    clickPos("[CLICKPOS]", false),

    /**
     * Consent, regulation and ad identifier macros are all unsupported, so the only privacy signal
     * buildParams sends is limitAdTracking.
     */
    gdprConsent("[GDPRCONSENT]", false),
    regulations("[REGULATIONS]", false),
    ifa("[IFA]", false), //Identifier for Advertisers
    ifaType("[IFATYPE]", false), //Type of the ad identifier
}
