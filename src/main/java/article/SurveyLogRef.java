/*
 * Adapts the four-argument listener to ArticleScreenCoordinator.logSurveyResponse: i casts each
 * argument to String and calls logSurveyAnswer. That method passes p0 and p3 to p_2.h but not p1
 * or p2, so a null section id or title reaches publishSurvey.
 */
package article;

import hi.r_2;

import ii.m_2;
import ii.p_2;

import th.x_2;

final class SurveyLogRef extends m_2 implements r_2 {
    SurveyLogRef(Object receiver) {
        super(4, receiver, ArticleScreenCoordinator.class, "logSurveyResponse",
                "logSurveyResponse(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    public final void logSurveyAnswer(String p0, String p1, String p2, String p3) {
        p_2.h(p0, "p0");
        p_2.h(p3, "p3");
        ArticleScreenCoordinator.logSurveyResponse(
                (ArticleScreenCoordinator) this.o, p0, p1, p2, p3);
    }

    @Override
    public Object i(Object p0, Object p1, Object p2, Object p3) {
        logSurveyAnswer((String) p0, (String) p1, (String) p2, (String) p3);
        return x_2.a;
    }
}
