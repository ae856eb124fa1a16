// Stand-in for compose-destinations 2.x (not served here): the navigator and the dependency
// container that a DestinationsNavHost hands to its destinations.
package com.ramcosta.composedestinations.navigation

import com.ramcosta.composedestinations.spec.Direction

/**
 * Has no navigation options or navigateUp, which the library's navigator offers.
 */
interface DestinationsNavigator {
    fun navigate(direction: Direction)
    fun popBackStack(): Boolean
}

interface DependenciesContainerBuilder<T> {
    fun add(dependency: Any, asType: Class<*>)
}

class DestinationDependenciesContainer : DependenciesContainerBuilder<Any?> {
    val map = mutableMapOf<Class<*>, Any>()

    override fun add(dependency: Any, asType: Class<*>) {
        map[asType] = dependency
    }
}

inline fun <reified D : Any> DependenciesContainerBuilder<*>.dependency(dependency: D) =
    add(dependency, D::class.java)

inline fun <reified D : Any> DestinationDependenciesContainer.require(): D =
    map[D::class.java] as? D ?: map.values.filterIsInstance<D>().firstOrNull()
        ?: throw RuntimeException("${D::class.java.simpleName} was requested, but it is not present")
