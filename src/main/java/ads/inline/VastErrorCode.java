/*
 * Pairs each VAST failure with its numeric code, grouped by hundreds: 1xx parsing, 2xx
 * trafficking, 3xx wrapper and timeout, 4xx linear media, 6xx companion, and 900 unknown.
 */
package ads.inline;

public enum VastErrorCode {
	unknown(900),
	xmlParsingError(100),
	vastValidationError(101),
	vastVersionNotSupported(102),
	traffickingError(200),
	playerExpectsDifferentLinearity(201),
	playerExpectsDifferentDuration(202),
	playerExpectsDifferentSize(203),
	wrapperLimit(302),
	adLoadTimeout(304),
	generalLinearError(400),
	mediaFileNotFound(401),
	mediaFileTimeout(402),
	supportedMediaFileNotFound(403),
	mediaFileCantBePlayed(405),
	cantFetchCompanionResource(603),
	supportedCompanionResourceNotFound(604);

	private final int errorCode;

	VastErrorCode(int i) {
		this.errorCode = i;
	}

	/**
	 * Use this rather than ordinal(): the declaration order does not follow the codes, and unknown
	 * comes first with 900.
	 */
	public final int getErrorCode() {
		return errorCode;
	}
}
