/*
 * Abstract component type that only combines four interfaces and declares no members.
 */
package app.di2;

public abstract class BaseScreenComponent implements jg.b_2, ng.a_2.a_3, ng.b_2.d_2, qg.a_2 { }
