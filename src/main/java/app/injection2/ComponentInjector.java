/*
 * Injection entry point that fills in the dependencies of an InAppSurveyActivity.
 */
package app.injection2;

public interface ComponentInjector {
    void inject(InAppSurveyActivity activity);
}
