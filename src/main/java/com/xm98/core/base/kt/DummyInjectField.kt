/*
 * Stateless class with a no-argument @Inject constructor, so the injector can create it without
 * any extra binding.
 */
package com.xm98.core.base.kt

import javax.inject.Inject

class DummyInjectField @Inject constructor()
