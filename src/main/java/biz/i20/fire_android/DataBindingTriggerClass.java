/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package biz.i20.fire_android;

public class DataBindingTriggerClass
{

}
