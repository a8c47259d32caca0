/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package com.calvofen.flash.data.entities

class BaseEntity
