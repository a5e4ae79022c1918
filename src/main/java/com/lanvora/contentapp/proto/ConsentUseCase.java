/*
 * Maps the consent use-case wire numbers 0, 1 and 2 to enum constants and back for the protobuf
 * lite runtime. forNumber is the one lookup that valueOf, the value map and the verifier all
 * delegate to, so a new constant needs a matching case there. UNRECOGNIZED carries -1 but has no
 * usable number of its own.
 */
package com.lanvora.contentapp.proto;

import com.google.protobuf.Internal;

public enum ConsentUseCase
        implements Internal.EnumLite {
    CONSENT_USE_CASE_UNSPECIFIED(0),
    CONSENT_USE_CASE_CCPA(1),
    CONSENT_USE_CASE_OTHER(2),
    /**
     * Marker only: forNumber(-1) returns null, so lookup never yields this constant.
     */
    UNRECOGNIZED(-1),

    ;

    public static final int CONSENT_USE_CASE_UNSPECIFIED_VALUE = 0;
    public static final int CONSENT_USE_CASE_CCPA_VALUE = 1;
    public static final int CONSENT_USE_CASE_OTHER_VALUE = 2;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for it throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ConsentUseCase valueOf(int value) {
        return forNumber(value);
    }

    public static ConsentUseCase forNumber(int value) {
        switch (value) {
            case 0:
                return CONSENT_USE_CASE_UNSPECIFIED;
            case 1:
                return CONSENT_USE_CASE_CCPA;
            case 2:
                return CONSENT_USE_CASE_OTHER;
            // Any other number, for example 5 or -1, yields null rather than UNRECOGNIZED, so
            // callers must handle null.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ConsentUseCase>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            ConsentUseCase> internalValueMap =
            new Internal.EnumLiteMap<ConsentUseCase>() {
                @Override
                public ConsentUseCase findValueByNumber(int number) {
                    return ConsentUseCase.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return ConsentUseCaseVerifier.VERIFIER;
    }

    public static final class ConsentUseCaseVerifier implements
            Internal.EnumVerifier {
        public static final ConsentUseCaseVerifier
                VERIFIER = new ConsentUseCaseVerifier();

        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber finds a constant: 0 to 2 pass, 3 fails.
            return ConsentUseCase.forNumber(number)
                    != null;
        }
    }

    private final int value;

    private ConsentUseCase(int value) {
        this.value = value;
    }
}
