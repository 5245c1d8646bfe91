package com.example.gutscheineapp

//argument in the constructor is need here to hold the data
class GallaryListData(val images: String)
