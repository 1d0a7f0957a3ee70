/*
 * Abstract activity-level component type that combines NpsActivityInjector, ScreenProvider and
 * HomeActivityCallback with further interfaces and declares no members of its own.
 */
package app.di2;

import app.content.ScreenProvider;
import app.home.support.HomeActivityCallback;

public abstract class BaseActivityComponent implements
        NpsActivityInjector,
        ScreenProvider,
        HomeActivityCallback,
        jg.a_2,
        mg.a_2.a_3,
        mg.e_2,
        qg.a_2 { }
