/*
 * Defines the Room database that stores GameBean rows in game_collection.db and hands out one
 * cached instance. The first getInstance call builds it; later calls return the cached object,
 * from which callers get the DAO.
 */
package com.galvivex.module_gameboxone.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galvivex.module_gameboxone.bean.GameBean

/**
 * 收藏数据库
 */

@Database(entities = [GameBean::class], version = 1, exportSchema = false)
//Room数据库类必须符合以下要求：
//必须是带有@Database注释的抽象类
//数据库类继承自RoomDatabase
//必须包含一个没有参数的抽象方法，即返回使用@Dao注释的类，并且必须至少包含一个@Entity注释类。
//@Entity注释中需要添加表里数据的类。version表示数据库版本，当发生改变时需要递增。
abstract class GameCollectionDateBase : RoomDatabase(){
    /**
     * Room generates the body of this method, returning the DAO bound to this database.
     */
    abstract fun getGameCollectionDao(): GameCollectionDao

    companion object {
        private var instance: GameCollectionDateBase? = null

        //单例模式创建数据库
        fun getInstance(context: Context): GameCollectionDateBase {
            val base = instance
            if (base == null) {
                synchronized(this) {
                    // Main-thread queries are allowed, so DAO calls block whatever thread makes
                    // them; destructive migration means a version change without a migration drops
                    // the stored collection.
                    val database = Room.databaseBuilder(context, GameCollectionDateBase::class.java, "game_collection.db")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                    instance = database
                    // Returns the newly built database straight from the lock; base is returned
                    // only when an instance already existed.
                    return database
                }
            }
            return base
        }
    }
}
