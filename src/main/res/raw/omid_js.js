/* Open Measurement SDK service script: not bundled (the ad SDKs are stand-ins here). */
