/*
 * Static wrapper that sends every collection read and write to one Room DAO taken from the shared
 * database singleton. Because that database allows main-thread queries, each call here runs
 * synchronously on the caller's thread.
 */
package com.galvivex.module_gameboxone.room

import com.galvivex.module_gameboxone.bean.GameBean
import com.lansadex.lib_base.BaseApplication

/**
 * 数据工具类
 */
class DataUtil {

    companion object{
        /**
         * Built once, when the companion object is first used; the !! throws if
         * BaseApplication.application is still null at that moment.
         */
        private val gameCollectionBase: GameCollectionDateBase =GameCollectionDateBase.getInstance(BaseApplication.application!!)
        private val gameCollectionDao : GameCollectionDao =gameCollectionBase.getGameCollectionDao()
        //保存或者更新数据
        fun insertGameCollectionBean(gameBean: GameBean) {
            // A bean whose key is already stored replaces the old row rather than failing.
            gameCollectionDao.insertGameCollectionBean(gameBean)
        }

        //删除数据库中的数据
        fun deleteGameCollectionBean(gameBean: GameBean){
            gameCollectionDao.deleteGameCollectionBean(gameBean)
        }

        //查询所有数据
        fun queryAllCollection() :List<GameBean> {
            return gameCollectionDao.queryAllCollection()
        }

        //Like模糊查询
        fun queryHadCollection(id: String, image: String) : List<GameBean> {
            return gameCollectionDao.queryHadCollection(id, image)
        }
    }
}
