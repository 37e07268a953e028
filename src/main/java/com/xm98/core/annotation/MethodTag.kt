package com.xm98.core.annotation

/**
 * Tags a function with a string value.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
annotation class MethodTag(val value: String = MethodTag.DEFAULT_LABEL) {

    companion object {

        const val DEFAULT_LABEL = "string"

        /**
         * The private setter means only companion code can change this. Nothing shown changes it.
         */
        var mode: String = "json"
            private set
    }
}
