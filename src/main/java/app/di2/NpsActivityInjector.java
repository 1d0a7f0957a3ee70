/*
 * Component contract that fills an NpsSurveyActivity's injected fields; BaseComponentActivity
 * calls it at most once per activity.
 */
package app.di2;

public interface NpsActivityInjector {
    void inject(NpsSurveyActivity activity);
}
