/*
 * Room entity for GameCollectionTable, keyed by id1; isCollection is a stored column that the
 * adapters also set.
 */
package com.galvivex.module_gameboxone.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "GameCollectionTable")
data class GameBean(
    @PrimaryKey val id1: Int,
    val chakan: String,
    val content: String,
    val html: String,
    val id: String,
    val image: String,
    val time: String,
    val title: String,
    var isCollection: Boolean = false
)
