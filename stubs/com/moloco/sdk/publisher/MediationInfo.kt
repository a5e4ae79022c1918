// Stand-in for the Moloco ads SDK public API (com.moloco.sdk.publisher), which no reachable registry serves
// (the part of the SDK under src/main/java/com/moloco does not include it): the mediation details that SDK
// init takes; the project's callers only hand it on.
package com.moloco.sdk.publisher

class MediationInfo
