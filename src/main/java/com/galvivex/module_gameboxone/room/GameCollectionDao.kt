/*
 * Room DAO for GameCollectionTable rows, each mapped to a GameBean; Room generates its
 * implementation, which DataUtil reaches through the database singleton.
 */
package com.galvivex.module_gameboxone.room

import android.annotation.SuppressLint
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galvivex.module_gameboxone.bean.GameBean

@Dao
interface GameCollectionDao {

    /**
     * A bean whose primary key already exists overwrites the stored row, so this serves as both
     * insert and update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGameCollectionBean(gameBean : GameBean)

    @Delete
    fun deleteGameCollectionBean(gameBean : GameBean)

    @Query("SELECT * FROM GameCollectionTable")
    fun queryAllCollection(): List<GameBean>

    /**
     * Without % or _ in the arguments, LIKE matches whole values; an empty list means no matching
     * row.
     */
    @SuppressLint("RestrictedApi")
    @Query("SELECT * FROM GameCollectionTable WHERE `id` LIKE :id and `image` LIKE :image")
    fun queryHadCollection(id: String?, image: String?): List<GameBean>

}
