/*
 * Empty base type bounding the model parameters of presenters and services.
 */
package com.pelnorel.cases.base;

public class GenericModel {

}
