/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package com.lannonex.tob.join.model

class HospitalDepartment
