/*
 * Application-level component type that joins ApplicationInjector, AppSettingsSource and Supplier
 * with other interfaces and adds no members.
 */
package app.di2;

import app.di.AppSettingsSource;
import app.brand.Supplier;

public abstract class BaseAppComponent implements
        ApplicationInjector,
        AppSettingsSource,
        Supplier,
        ng.b_2.b_3,
        qg.a_2 { }
