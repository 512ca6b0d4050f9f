/*
 * Declares a single callback for reacting to a collection being deleted.
 */
package com.galvivex.module_gameboxone.listenner

interface IDeleteCollectionListener {
    fun deleteCollection()
}
