package com.example.gutscheineapp

//argument in the constructor is need here to hold the data
class CouponListData(val homeScreenImageId: Int)
