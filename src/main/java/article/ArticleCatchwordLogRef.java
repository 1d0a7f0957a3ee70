/*
 * Adapts the two-argument listener interface to ArticleScreenCoordinator.logCatchword: invoke
 * casts both arguments to String and calls the static helper with the receiver held in this.o,
 * cast back to the coordinator.
 */
package article;

import hi.p_2;

import ii.m_2;

import th.x_2;

final class ArticleCatchwordLogRef extends m_2 implements p_2 {
    ArticleCatchwordLogRef(Object receiver) {
        super(2, receiver, ArticleScreenCoordinator.class, "logCatchword",
                "logCatchword(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        logArticleCatchword((String) p1, (String) p2);
        return x_2.a;
    }

    public final void logArticleCatchword(String p0, String p1) {
        ii.p_2.h(p0, "p0");
        ii.p_2.h(p1, "p1");
        ArticleScreenCoordinator.logCatchword((ArticleScreenCoordinator) this.o, p0, p1);
    }
}
