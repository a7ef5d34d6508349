/*
 * Finds the .txt files directly inside the app's external cache directory and publishes their
 * names, without the extension, through a state flow. Each call to getData rebuilds the whole list
 * and replaces the flow's value.
 */
package com.selberen.module_bookreader.ui.activity.sdcard_novel_select

import android.app.Application
import com.selberen.library_base.mvvm.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class SDCardNovelSelectViewModel(app: Application): BaseViewModel<SDCardNovelSelectRepository>(app) {

    val novelList = MutableStateFlow<List<String>>(emptyList())

    fun getData(){
        var dir = "${getApplication<Application>().externalCacheDir!!.absolutePath}/"
        val dirFile = File(dir)
        val files = dirFile.listFiles()
        var list = ArrayList<String>()
        for (file in files!!){
            // Directories and other extensions are skipped, and because endsWith is
            // case-sensitive, "A.TXT" is left out.
            if (file.isFile && file.name.endsWith(".txt")){
                // strip the ".txt" extension
                list.add(file.name.substring(0, file.name.length - 4))
            }
        }

        // The order follows listFiles, which guarantees none.
        novelList.value = list
    }
}
