/*
 * Empty base type bounding the response type parameters of the async service.
 */
package com.pelnorel.cases.repository;

public class GenericResponse {

}
