package com.android.fullhd.super_ads_layout;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int _100sdp = 0x7f070001;

    public static final int _100ssp = 0x7f070002;

    public static final int _101sdp = 0x7f070003;

    public static final int _102sdp = 0x7f070005;

    public static final int _103sdp = 0x7f070007;

    public static final int _104sdp = 0x7f070009;

    public static final int _105sdp = 0x7f07000b;

    public static final int _106sdp = 0x7f07000d;

    public static final int _107sdp = 0x7f07000f;

    public static final int _108sdp = 0x7f070011;

    public static final int _109sdp = 0x7f070013;

    public static final int _10sdp = 0x7f070015;

    public static final int _10ssp = 0x7f070016;

    public static final int _110sdp = 0x7f070017;

    public static final int _111sdp = 0x7f070019;

    public static final int _112sdp = 0x7f07001b;

    public static final int _113sdp = 0x7f07001d;

    public static final int _114sdp = 0x7f07001f;

    public static final int _115sdp = 0x7f070021;

    public static final int _116sdp = 0x7f070023;

    public static final int _117sdp = 0x7f070025;

    public static final int _118sdp = 0x7f070027;

    public static final int _119sdp = 0x7f070029;

    public static final int _11sdp = 0x7f07002b;

    public static final int _11ssp = 0x7f07002c;

    public static final int _120sdp = 0x7f07002d;

    public static final int _121sdp = 0x7f07002f;

    public static final int _122sdp = 0x7f070031;

    public static final int _123sdp = 0x7f070033;

    public static final int _124sdp = 0x7f070035;

    public static final int _125sdp = 0x7f070037;

    public static final int _126sdp = 0x7f070039;

    public static final int _127sdp = 0x7f07003b;

    public static final int _128sdp = 0x7f07003d;

    public static final int _129sdp = 0x7f07003f;

    public static final int _12sdp = 0x7f070041;

    public static final int _12ssp = 0x7f070042;

    public static final int _130sdp = 0x7f070043;

    public static final int _131sdp = 0x7f070045;

    public static final int _132sdp = 0x7f070047;

    public static final int _133sdp = 0x7f070049;

    public static final int _134sdp = 0x7f07004b;

    public static final int _135sdp = 0x7f07004d;

    public static final int _136sdp = 0x7f07004f;

    public static final int _137sdp = 0x7f070051;

    public static final int _138sdp = 0x7f070053;

    public static final int _139sdp = 0x7f070055;

    public static final int _13sdp = 0x7f070057;

    public static final int _13ssp = 0x7f070058;

    public static final int _140sdp = 0x7f070059;

    public static final int _141sdp = 0x7f07005b;

    public static final int _142sdp = 0x7f07005d;

    public static final int _143sdp = 0x7f07005f;

    public static final int _144sdp = 0x7f070061;

    public static final int _145sdp = 0x7f070063;

    public static final int _146sdp = 0x7f070065;

    public static final int _147sdp = 0x7f070067;

    public static final int _148sdp = 0x7f070069;

    public static final int _149sdp = 0x7f07006b;

    public static final int _14sdp = 0x7f07006d;

    public static final int _14ssp = 0x7f07006e;

    public static final int _150sdp = 0x7f07006f;

    public static final int _151sdp = 0x7f070071;

    public static final int _152sdp = 0x7f070072;

    public static final int _153sdp = 0x7f070073;

    public static final int _154sdp = 0x7f070074;

    public static final int _155sdp = 0x7f070075;

    public static final int _156sdp = 0x7f070076;

    public static final int _157sdp = 0x7f070077;

    public static final int _158sdp = 0x7f070078;

    public static final int _159sdp = 0x7f070079;

    public static final int _15sdp = 0x7f07007a;

    public static final int _15ssp = 0x7f07007b;

    public static final int _160sdp = 0x7f07007c;

    public static final int _161sdp = 0x7f07007d;

    public static final int _162sdp = 0x7f07007e;

    public static final int _163sdp = 0x7f07007f;

    public static final int _164sdp = 0x7f070080;

    public static final int _165sdp = 0x7f070081;

    public static final int _166sdp = 0x7f070082;

    public static final int _167sdp = 0x7f070083;

    public static final int _168sdp = 0x7f070084;

    public static final int _169sdp = 0x7f070085;

    public static final int _16sdp = 0x7f070086;

    public static final int _16ssp = 0x7f070087;

    public static final int _170sdp = 0x7f070088;

    public static final int _171sdp = 0x7f070089;

    public static final int _172sdp = 0x7f07008a;

    public static final int _173sdp = 0x7f07008b;

    public static final int _174sdp = 0x7f07008c;

    public static final int _175sdp = 0x7f07008d;

    public static final int _176sdp = 0x7f07008e;

    public static final int _177sdp = 0x7f07008f;

    public static final int _178sdp = 0x7f070090;

    public static final int _179sdp = 0x7f070091;

    public static final int _17sdp = 0x7f070092;

    public static final int _17ssp = 0x7f070093;

    public static final int _180sdp = 0x7f070094;

    public static final int _181sdp = 0x7f070095;

    public static final int _182sdp = 0x7f070096;

    public static final int _183sdp = 0x7f070097;

    public static final int _184sdp = 0x7f070098;

    public static final int _185sdp = 0x7f070099;

    public static final int _186sdp = 0x7f07009a;

    public static final int _187sdp = 0x7f07009b;

    public static final int _188sdp = 0x7f07009c;

    public static final int _189sdp = 0x7f07009d;

    public static final int _18sdp = 0x7f07009e;

    public static final int _18ssp = 0x7f07009f;

    public static final int _190sdp = 0x7f0700a0;

    public static final int _191sdp = 0x7f0700a1;

    public static final int _192sdp = 0x7f0700a2;

    public static final int _193sdp = 0x7f0700a3;

    public static final int _194sdp = 0x7f0700a4;

    public static final int _195sdp = 0x7f0700a5;

    public static final int _196sdp = 0x7f0700a6;

    public static final int _197sdp = 0x7f0700a7;

    public static final int _198sdp = 0x7f0700a8;

    public static final int _199sdp = 0x7f0700a9;

    public static final int _19sdp = 0x7f0700aa;

    public static final int _19ssp = 0x7f0700ab;

    public static final int _1sdp = 0x7f0700ac;

    public static final int _1ssp = 0x7f0700ad;

    public static final int _200sdp = 0x7f0700ae;

    public static final int _201sdp = 0x7f0700af;

    public static final int _202sdp = 0x7f0700b0;

    public static final int _203sdp = 0x7f0700b1;

    public static final int _204sdp = 0x7f0700b2;

    public static final int _205sdp = 0x7f0700b3;

    public static final int _206sdp = 0x7f0700b4;

    public static final int _207sdp = 0x7f0700b5;

    public static final int _208sdp = 0x7f0700b6;

    public static final int _209sdp = 0x7f0700b7;

    public static final int _20sdp = 0x7f0700b8;

    public static final int _20ssp = 0x7f0700b9;

    public static final int _210sdp = 0x7f0700ba;

    public static final int _211sdp = 0x7f0700bb;

    public static final int _212sdp = 0x7f0700bc;

    public static final int _213sdp = 0x7f0700bd;

    public static final int _214sdp = 0x7f0700be;

    public static final int _215sdp = 0x7f0700bf;

    public static final int _216sdp = 0x7f0700c0;

    public static final int _217sdp = 0x7f0700c1;

    public static final int _218sdp = 0x7f0700c2;

    public static final int _219sdp = 0x7f0700c3;

    public static final int _21sdp = 0x7f0700c4;

    public static final int _21ssp = 0x7f0700c5;

    public static final int _220sdp = 0x7f0700c6;

    public static final int _221sdp = 0x7f0700c7;

    public static final int _222sdp = 0x7f0700c8;

    public static final int _223sdp = 0x7f0700c9;

    public static final int _224sdp = 0x7f0700ca;

    public static final int _225sdp = 0x7f0700cb;

    public static final int _226sdp = 0x7f0700cc;

    public static final int _227sdp = 0x7f0700cd;

    public static final int _228sdp = 0x7f0700ce;

    public static final int _229sdp = 0x7f0700cf;

    public static final int _22sdp = 0x7f0700d0;

    public static final int _22ssp = 0x7f0700d1;

    public static final int _230sdp = 0x7f0700d2;

    public static final int _231sdp = 0x7f0700d3;

    public static final int _232sdp = 0x7f0700d4;

    public static final int _233sdp = 0x7f0700d5;

    public static final int _234sdp = 0x7f0700d6;

    public static final int _235sdp = 0x7f0700d7;

    public static final int _236sdp = 0x7f0700d8;

    public static final int _237sdp = 0x7f0700d9;

    public static final int _238sdp = 0x7f0700da;

    public static final int _239sdp = 0x7f0700db;

    public static final int _23sdp = 0x7f0700dc;

    public static final int _23ssp = 0x7f0700dd;

    public static final int _240sdp = 0x7f0700de;

    public static final int _241sdp = 0x7f0700df;

    public static final int _242sdp = 0x7f0700e0;

    public static final int _243sdp = 0x7f0700e1;

    public static final int _244sdp = 0x7f0700e2;

    public static final int _245sdp = 0x7f0700e3;

    public static final int _246sdp = 0x7f0700e4;

    public static final int _247sdp = 0x7f0700e5;

    public static final int _248sdp = 0x7f0700e6;

    public static final int _249sdp = 0x7f0700e7;

    public static final int _24sdp = 0x7f0700e8;

    public static final int _24ssp = 0x7f0700e9;

    public static final int _250sdp = 0x7f0700ea;

    public static final int _251sdp = 0x7f0700eb;

    public static final int _252sdp = 0x7f0700ec;

    public static final int _253sdp = 0x7f0700ed;

    public static final int _254sdp = 0x7f0700ee;

    public static final int _255sdp = 0x7f0700ef;

    public static final int _256sdp = 0x7f0700f0;

    public static final int _257sdp = 0x7f0700f1;

    public static final int _258sdp = 0x7f0700f2;

    public static final int _259sdp = 0x7f0700f3;

    public static final int _25sdp = 0x7f0700f4;

    public static final int _25ssp = 0x7f0700f5;

    public static final int _260sdp = 0x7f0700f6;

    public static final int _261sdp = 0x7f0700f7;

    public static final int _262sdp = 0x7f0700f8;

    public static final int _263sdp = 0x7f0700f9;

    public static final int _264sdp = 0x7f0700fa;

    public static final int _265sdp = 0x7f0700fb;

    public static final int _266sdp = 0x7f0700fc;

    public static final int _267sdp = 0x7f0700fd;

    public static final int _268sdp = 0x7f0700fe;

    public static final int _269sdp = 0x7f0700ff;

    public static final int _26sdp = 0x7f070100;

    public static final int _26ssp = 0x7f070101;

    public static final int _270sdp = 0x7f070102;

    public static final int _271sdp = 0x7f070103;

    public static final int _272sdp = 0x7f070104;

    public static final int _273sdp = 0x7f070105;

    public static final int _274sdp = 0x7f070106;

    public static final int _275sdp = 0x7f070107;

    public static final int _276sdp = 0x7f070108;

    public static final int _277sdp = 0x7f070109;

    public static final int _278sdp = 0x7f07010a;

    public static final int _279sdp = 0x7f07010b;

    public static final int _27sdp = 0x7f07010c;

    public static final int _27ssp = 0x7f07010d;

    public static final int _280sdp = 0x7f07010e;

    public static final int _281sdp = 0x7f07010f;

    public static final int _282sdp = 0x7f070110;

    public static final int _283sdp = 0x7f070111;

    public static final int _284sdp = 0x7f070112;

    public static final int _285sdp = 0x7f070113;

    public static final int _286sdp = 0x7f070114;

    public static final int _287sdp = 0x7f070115;

    public static final int _288sdp = 0x7f070116;

    public static final int _289sdp = 0x7f070117;

    public static final int _28sdp = 0x7f070118;

    public static final int _28ssp = 0x7f070119;

    public static final int _290sdp = 0x7f07011a;

    public static final int _291sdp = 0x7f07011b;

    public static final int _292sdp = 0x7f07011c;

    public static final int _293sdp = 0x7f07011d;

    public static final int _294sdp = 0x7f07011e;

    public static final int _295sdp = 0x7f07011f;

    public static final int _296sdp = 0x7f070120;

    public static final int _297sdp = 0x7f070121;

    public static final int _298sdp = 0x7f070122;

    public static final int _299sdp = 0x7f070123;

    public static final int _29sdp = 0x7f070124;

    public static final int _29ssp = 0x7f070125;

    public static final int _2sdp = 0x7f070126;

    public static final int _2ssp = 0x7f070127;

    public static final int _300sdp = 0x7f070128;

    public static final int _301sdp = 0x7f070129;

    public static final int _302sdp = 0x7f07012a;

    public static final int _303sdp = 0x7f07012b;

    public static final int _304sdp = 0x7f07012c;

    public static final int _305sdp = 0x7f07012d;

    public static final int _306sdp = 0x7f07012e;

    public static final int _307sdp = 0x7f07012f;

    public static final int _308sdp = 0x7f070130;

    public static final int _309sdp = 0x7f070131;

    public static final int _30sdp = 0x7f070132;

    public static final int _30ssp = 0x7f070133;

    public static final int _310sdp = 0x7f070134;

    public static final int _311sdp = 0x7f070135;

    public static final int _312sdp = 0x7f070136;

    public static final int _313sdp = 0x7f070137;

    public static final int _314sdp = 0x7f070138;

    public static final int _315sdp = 0x7f070139;

    public static final int _316sdp = 0x7f07013a;

    public static final int _317sdp = 0x7f07013b;

    public static final int _318sdp = 0x7f07013c;

    public static final int _319sdp = 0x7f07013d;

    public static final int _31sdp = 0x7f07013e;

    public static final int _31ssp = 0x7f07013f;

    public static final int _320sdp = 0x7f070140;

    public static final int _321sdp = 0x7f070141;

    public static final int _322sdp = 0x7f070142;

    public static final int _323sdp = 0x7f070143;

    public static final int _324sdp = 0x7f070144;

    public static final int _325sdp = 0x7f070145;

    public static final int _326sdp = 0x7f070146;

    public static final int _327sdp = 0x7f070147;

    public static final int _328sdp = 0x7f070148;

    public static final int _329sdp = 0x7f070149;

    public static final int _32sdp = 0x7f07014a;

    public static final int _32ssp = 0x7f07014b;

    public static final int _330sdp = 0x7f07014c;

    public static final int _331sdp = 0x7f07014d;

    public static final int _332sdp = 0x7f07014e;

    public static final int _333sdp = 0x7f07014f;

    public static final int _334sdp = 0x7f070150;

    public static final int _335sdp = 0x7f070151;

    public static final int _336sdp = 0x7f070152;

    public static final int _337sdp = 0x7f070153;

    public static final int _338sdp = 0x7f070154;

    public static final int _339sdp = 0x7f070155;

    public static final int _33sdp = 0x7f070156;

    public static final int _33ssp = 0x7f070157;

    public static final int _340sdp = 0x7f070158;

    public static final int _341sdp = 0x7f070159;

    public static final int _342sdp = 0x7f07015a;

    public static final int _343sdp = 0x7f07015b;

    public static final int _344sdp = 0x7f07015c;

    public static final int _345sdp = 0x7f07015d;

    public static final int _346sdp = 0x7f07015e;

    public static final int _347sdp = 0x7f07015f;

    public static final int _348sdp = 0x7f070160;

    public static final int _349sdp = 0x7f070161;

    public static final int _34sdp = 0x7f070162;

    public static final int _34ssp = 0x7f070163;

    public static final int _350sdp = 0x7f070164;

    public static final int _351sdp = 0x7f070165;

    public static final int _352sdp = 0x7f070166;

    public static final int _353sdp = 0x7f070167;

    public static final int _354sdp = 0x7f070168;

    public static final int _355sdp = 0x7f070169;

    public static final int _356sdp = 0x7f07016a;

    public static final int _357sdp = 0x7f07016b;

    public static final int _358sdp = 0x7f07016c;

    public static final int _359sdp = 0x7f07016d;

    public static final int _35sdp = 0x7f07016e;

    public static final int _35ssp = 0x7f07016f;

    public static final int _360sdp = 0x7f070170;

    public static final int _361sdp = 0x7f070171;

    public static final int _362sdp = 0x7f070172;

    public static final int _363sdp = 0x7f070173;

    public static final int _364sdp = 0x7f070174;

    public static final int _365sdp = 0x7f070175;

    public static final int _366sdp = 0x7f070176;

    public static final int _367sdp = 0x7f070177;

    public static final int _368sdp = 0x7f070178;

    public static final int _369sdp = 0x7f070179;

    public static final int _36sdp = 0x7f07017a;

    public static final int _36ssp = 0x7f07017b;

    public static final int _370sdp = 0x7f07017c;

    public static final int _371sdp = 0x7f07017d;

    public static final int _372sdp = 0x7f07017e;

    public static final int _373sdp = 0x7f07017f;

    public static final int _374sdp = 0x7f070180;

    public static final int _375sdp = 0x7f070181;

    public static final int _376sdp = 0x7f070182;

    public static final int _377sdp = 0x7f070183;

    public static final int _378sdp = 0x7f070184;

    public static final int _379sdp = 0x7f070185;

    public static final int _37sdp = 0x7f070186;

    public static final int _37ssp = 0x7f070187;

    public static final int _380sdp = 0x7f070188;

    public static final int _381sdp = 0x7f070189;

    public static final int _382sdp = 0x7f07018a;

    public static final int _383sdp = 0x7f07018b;

    public static final int _384sdp = 0x7f07018c;

    public static final int _385sdp = 0x7f07018d;

    public static final int _386sdp = 0x7f07018e;

    public static final int _387sdp = 0x7f07018f;

    public static final int _388sdp = 0x7f070190;

    public static final int _389sdp = 0x7f070191;

    public static final int _38sdp = 0x7f070192;

    public static final int _38ssp = 0x7f070193;

    public static final int _390sdp = 0x7f070194;

    public static final int _391sdp = 0x7f070195;

    public static final int _392sdp = 0x7f070196;

    public static final int _393sdp = 0x7f070197;

    public static final int _394sdp = 0x7f070198;

    public static final int _395sdp = 0x7f070199;

    public static final int _396sdp = 0x7f07019a;

    public static final int _397sdp = 0x7f07019b;

    public static final int _398sdp = 0x7f07019c;

    public static final int _399sdp = 0x7f07019d;

    public static final int _39sdp = 0x7f07019e;

    public static final int _39ssp = 0x7f07019f;

    public static final int _3sdp = 0x7f0701a0;

    public static final int _3ssp = 0x7f0701a1;

    public static final int _400sdp = 0x7f0701a2;

    public static final int _401sdp = 0x7f0701a3;

    public static final int _402sdp = 0x7f0701a4;

    public static final int _403sdp = 0x7f0701a5;

    public static final int _404sdp = 0x7f0701a6;

    public static final int _405sdp = 0x7f0701a7;

    public static final int _406sdp = 0x7f0701a8;

    public static final int _407sdp = 0x7f0701a9;

    public static final int _408sdp = 0x7f0701aa;

    public static final int _409sdp = 0x7f0701ab;

    public static final int _40sdp = 0x7f0701ac;

    public static final int _40ssp = 0x7f0701ad;

    public static final int _410sdp = 0x7f0701ae;

    public static final int _411sdp = 0x7f0701af;

    public static final int _412sdp = 0x7f0701b0;

    public static final int _413sdp = 0x7f0701b1;

    public static final int _414sdp = 0x7f0701b2;

    public static final int _415sdp = 0x7f0701b3;

    public static final int _416sdp = 0x7f0701b4;

    public static final int _417sdp = 0x7f0701b5;

    public static final int _418sdp = 0x7f0701b6;

    public static final int _419sdp = 0x7f0701b7;

    public static final int _41sdp = 0x7f0701b8;

    public static final int _41ssp = 0x7f0701b9;

    public static final int _420sdp = 0x7f0701ba;

    public static final int _421sdp = 0x7f0701bb;

    public static final int _422sdp = 0x7f0701bc;

    public static final int _423sdp = 0x7f0701bd;

    public static final int _424sdp = 0x7f0701be;

    public static final int _425sdp = 0x7f0701bf;

    public static final int _426sdp = 0x7f0701c0;

    public static final int _427sdp = 0x7f0701c1;

    public static final int _428sdp = 0x7f0701c2;

    public static final int _429sdp = 0x7f0701c3;

    public static final int _42sdp = 0x7f0701c4;

    public static final int _42ssp = 0x7f0701c5;

    public static final int _430sdp = 0x7f0701c6;

    public static final int _431sdp = 0x7f0701c7;

    public static final int _432sdp = 0x7f0701c8;

    public static final int _433sdp = 0x7f0701c9;

    public static final int _434sdp = 0x7f0701ca;

    public static final int _435sdp = 0x7f0701cb;

    public static final int _436sdp = 0x7f0701cc;

    public static final int _437sdp = 0x7f0701cd;

    public static final int _438sdp = 0x7f0701ce;

    public static final int _439sdp = 0x7f0701cf;

    public static final int _43sdp = 0x7f0701d0;

    public static final int _43ssp = 0x7f0701d1;

    public static final int _440sdp = 0x7f0701d2;

    public static final int _441sdp = 0x7f0701d3;

    public static final int _442sdp = 0x7f0701d4;

    public static final int _443sdp = 0x7f0701d5;

    public static final int _444sdp = 0x7f0701d6;

    public static final int _445sdp = 0x7f0701d7;

    public static final int _446sdp = 0x7f0701d8;

    public static final int _447sdp = 0x7f0701d9;

    public static final int _448sdp = 0x7f0701da;

    public static final int _449sdp = 0x7f0701db;

    public static final int _44sdp = 0x7f0701dc;

    public static final int _44ssp = 0x7f0701dd;

    public static final int _450sdp = 0x7f0701de;

    public static final int _451sdp = 0x7f0701df;

    public static final int _452sdp = 0x7f0701e0;

    public static final int _453sdp = 0x7f0701e1;

    public static final int _454sdp = 0x7f0701e2;

    public static final int _455sdp = 0x7f0701e3;

    public static final int _456sdp = 0x7f0701e4;

    public static final int _457sdp = 0x7f0701e5;

    public static final int _458sdp = 0x7f0701e6;

    public static final int _459sdp = 0x7f0701e7;

    public static final int _45sdp = 0x7f0701e8;

    public static final int _45ssp = 0x7f0701e9;

    public static final int _460sdp = 0x7f0701ea;

    public static final int _461sdp = 0x7f0701eb;

    public static final int _462sdp = 0x7f0701ec;

    public static final int _463sdp = 0x7f0701ed;

    public static final int _464sdp = 0x7f0701ee;

    public static final int _465sdp = 0x7f0701ef;

    public static final int _466sdp = 0x7f0701f0;

    public static final int _467sdp = 0x7f0701f1;

    public static final int _468sdp = 0x7f0701f2;

    public static final int _469sdp = 0x7f0701f3;

    public static final int _46sdp = 0x7f0701f4;

    public static final int _46ssp = 0x7f0701f5;

    public static final int _470sdp = 0x7f0701f6;

    public static final int _471sdp = 0x7f0701f7;

    public static final int _472sdp = 0x7f0701f8;

    public static final int _473sdp = 0x7f0701f9;

    public static final int _474sdp = 0x7f0701fa;

    public static final int _475sdp = 0x7f0701fb;

    public static final int _476sdp = 0x7f0701fc;

    public static final int _477sdp = 0x7f0701fd;

    public static final int _478sdp = 0x7f0701fe;

    public static final int _479sdp = 0x7f0701ff;

    public static final int _47sdp = 0x7f070200;

    public static final int _47ssp = 0x7f070201;

    public static final int _480sdp = 0x7f070202;

    public static final int _481sdp = 0x7f070203;

    public static final int _482sdp = 0x7f070204;

    public static final int _483sdp = 0x7f070205;

    public static final int _484sdp = 0x7f070206;

    public static final int _485sdp = 0x7f070207;

    public static final int _486sdp = 0x7f070208;

    public static final int _487sdp = 0x7f070209;

    public static final int _488sdp = 0x7f07020a;

    public static final int _489sdp = 0x7f07020b;

    public static final int _48sdp = 0x7f07020c;

    public static final int _48ssp = 0x7f07020d;

    public static final int _490sdp = 0x7f07020e;

    public static final int _491sdp = 0x7f07020f;

    public static final int _492sdp = 0x7f070210;

    public static final int _493sdp = 0x7f070211;

    public static final int _494sdp = 0x7f070212;

    public static final int _495sdp = 0x7f070213;

    public static final int _496sdp = 0x7f070214;

    public static final int _497sdp = 0x7f070215;

    public static final int _498sdp = 0x7f070216;

    public static final int _499sdp = 0x7f070217;

    public static final int _49sdp = 0x7f070218;

    public static final int _49ssp = 0x7f070219;

    public static final int _4sdp = 0x7f07021a;

    public static final int _4ssp = 0x7f07021b;

    public static final int _500sdp = 0x7f07021c;

    public static final int _501sdp = 0x7f07021d;

    public static final int _502sdp = 0x7f07021e;

    public static final int _503sdp = 0x7f07021f;

    public static final int _504sdp = 0x7f070220;

    public static final int _505sdp = 0x7f070221;

    public static final int _506sdp = 0x7f070222;

    public static final int _507sdp = 0x7f070223;

    public static final int _508sdp = 0x7f070224;

    public static final int _509sdp = 0x7f070225;

    public static final int _50sdp = 0x7f070226;

    public static final int _50ssp = 0x7f070227;

    public static final int _510sdp = 0x7f070228;

    public static final int _511sdp = 0x7f070229;

    public static final int _512sdp = 0x7f07022a;

    public static final int _513sdp = 0x7f07022b;

    public static final int _514sdp = 0x7f07022c;

    public static final int _515sdp = 0x7f07022d;

    public static final int _516sdp = 0x7f07022e;

    public static final int _517sdp = 0x7f07022f;

    public static final int _518sdp = 0x7f070230;

    public static final int _519sdp = 0x7f070231;

    public static final int _51sdp = 0x7f070232;

    public static final int _51ssp = 0x7f070233;

    public static final int _520sdp = 0x7f070234;

    public static final int _521sdp = 0x7f070235;

    public static final int _522sdp = 0x7f070236;

    public static final int _523sdp = 0x7f070237;

    public static final int _524sdp = 0x7f070238;

    public static final int _525sdp = 0x7f070239;

    public static final int _526sdp = 0x7f07023a;

    public static final int _527sdp = 0x7f07023b;

    public static final int _528sdp = 0x7f07023c;

    public static final int _529sdp = 0x7f07023d;

    public static final int _52sdp = 0x7f07023e;

    public static final int _52ssp = 0x7f07023f;

    public static final int _530sdp = 0x7f070240;

    public static final int _531sdp = 0x7f070241;

    public static final int _532sdp = 0x7f070242;

    public static final int _533sdp = 0x7f070243;

    public static final int _534sdp = 0x7f070244;

    public static final int _535sdp = 0x7f070245;

    public static final int _536sdp = 0x7f070246;

    public static final int _537sdp = 0x7f070247;

    public static final int _538sdp = 0x7f070248;

    public static final int _539sdp = 0x7f070249;

    public static final int _53sdp = 0x7f07024a;

    public static final int _53ssp = 0x7f07024b;

    public static final int _540sdp = 0x7f07024c;

    public static final int _541sdp = 0x7f07024d;

    public static final int _542sdp = 0x7f07024e;

    public static final int _543sdp = 0x7f07024f;

    public static final int _544sdp = 0x7f070250;

    public static final int _545sdp = 0x7f070251;

    public static final int _546sdp = 0x7f070252;

    public static final int _547sdp = 0x7f070253;

    public static final int _548sdp = 0x7f070254;

    public static final int _549sdp = 0x7f070255;

    public static final int _54sdp = 0x7f070256;

    public static final int _54ssp = 0x7f070257;

    public static final int _550sdp = 0x7f070258;

    public static final int _551sdp = 0x7f070259;

    public static final int _552sdp = 0x7f07025a;

    public static final int _553sdp = 0x7f07025b;

    public static final int _554sdp = 0x7f07025c;

    public static final int _555sdp = 0x7f07025d;

    public static final int _556sdp = 0x7f07025e;

    public static final int _557sdp = 0x7f07025f;

    public static final int _558sdp = 0x7f070260;

    public static final int _559sdp = 0x7f070261;

    public static final int _55sdp = 0x7f070262;

    public static final int _55ssp = 0x7f070263;

    public static final int _560sdp = 0x7f070264;

    public static final int _561sdp = 0x7f070265;

    public static final int _562sdp = 0x7f070266;

    public static final int _563sdp = 0x7f070267;

    public static final int _564sdp = 0x7f070268;

    public static final int _565sdp = 0x7f070269;

    public static final int _566sdp = 0x7f07026a;

    public static final int _567sdp = 0x7f07026b;

    public static final int _568sdp = 0x7f07026c;

    public static final int _569sdp = 0x7f07026d;

    public static final int _56sdp = 0x7f07026e;

    public static final int _56ssp = 0x7f07026f;

    public static final int _570sdp = 0x7f070270;

    public static final int _571sdp = 0x7f070271;

    public static final int _572sdp = 0x7f070272;

    public static final int _573sdp = 0x7f070273;

    public static final int _574sdp = 0x7f070274;

    public static final int _575sdp = 0x7f070275;

    public static final int _576sdp = 0x7f070276;

    public static final int _577sdp = 0x7f070277;

    public static final int _578sdp = 0x7f070278;

    public static final int _579sdp = 0x7f070279;

    public static final int _57sdp = 0x7f07027a;

    public static final int _57ssp = 0x7f07027b;

    public static final int _580sdp = 0x7f07027c;

    public static final int _581sdp = 0x7f07027d;

    public static final int _582sdp = 0x7f07027e;

    public static final int _583sdp = 0x7f07027f;

    public static final int _584sdp = 0x7f070280;

    public static final int _585sdp = 0x7f070281;

    public static final int _586sdp = 0x7f070282;

    public static final int _587sdp = 0x7f070283;

    public static final int _588sdp = 0x7f070284;

    public static final int _589sdp = 0x7f070285;

    public static final int _58sdp = 0x7f070286;

    public static final int _58ssp = 0x7f070287;

    public static final int _590sdp = 0x7f070288;

    public static final int _591sdp = 0x7f070289;

    public static final int _592sdp = 0x7f07028a;

    public static final int _593sdp = 0x7f07028b;

    public static final int _594sdp = 0x7f07028c;

    public static final int _595sdp = 0x7f07028d;

    public static final int _596sdp = 0x7f07028e;

    public static final int _597sdp = 0x7f07028f;

    public static final int _598sdp = 0x7f070290;

    public static final int _599sdp = 0x7f070291;

    public static final int _59sdp = 0x7f070292;

    public static final int _59ssp = 0x7f070293;

    public static final int _5sdp = 0x7f070294;

    public static final int _5ssp = 0x7f070295;

    public static final int _600sdp = 0x7f070296;

    public static final int _60sdp = 0x7f0702a0;

    public static final int _60ssp = 0x7f0702a1;

    public static final int _61sdp = 0x7f0702ac;

    public static final int _61ssp = 0x7f0702ad;

    public static final int _62sdp = 0x7f0702b8;

    public static final int _62ssp = 0x7f0702b9;

    public static final int _63sdp = 0x7f0702c4;

    public static final int _63ssp = 0x7f0702c5;

    public static final int _64sdp = 0x7f0702d0;

    public static final int _64ssp = 0x7f0702d1;

    public static final int _65sdp = 0x7f0702dc;

    public static final int _65ssp = 0x7f0702dd;

    public static final int _66sdp = 0x7f0702e8;

    public static final int _66ssp = 0x7f0702e9;

    public static final int _67sdp = 0x7f0702f4;

    public static final int _67ssp = 0x7f0702f5;

    public static final int _68sdp = 0x7f070300;

    public static final int _68ssp = 0x7f070301;

    public static final int _69sdp = 0x7f07030c;

    public static final int _69ssp = 0x7f07030d;

    public static final int _6sdp = 0x7f07030e;

    public static final int _6ssp = 0x7f07030f;

    public static final int _70sdp = 0x7f07031a;

    public static final int _70ssp = 0x7f07031b;

    public static final int _71sdp = 0x7f070326;

    public static final int _71ssp = 0x7f070327;

    public static final int _72sdp = 0x7f070332;

    public static final int _72ssp = 0x7f070333;

    public static final int _73sdp = 0x7f07033e;

    public static final int _73ssp = 0x7f07033f;

    public static final int _74sdp = 0x7f07034a;

    public static final int _74ssp = 0x7f07034b;

    public static final int _75sdp = 0x7f070356;

    public static final int _75ssp = 0x7f070357;

    public static final int _76sdp = 0x7f070362;

    public static final int _76ssp = 0x7f070363;

    public static final int _77sdp = 0x7f07036e;

    public static final int _77ssp = 0x7f07036f;

    public static final int _78sdp = 0x7f07037a;

    public static final int _78ssp = 0x7f07037b;

    public static final int _79sdp = 0x7f070386;

    public static final int _79ssp = 0x7f070387;

    public static final int _7sdp = 0x7f070388;

    public static final int _7ssp = 0x7f070389;

    public static final int _80sdp = 0x7f070394;

    public static final int _80ssp = 0x7f070395;

    public static final int _81sdp = 0x7f0703a0;

    public static final int _81ssp = 0x7f0703a1;

    public static final int _82sdp = 0x7f0703ac;

    public static final int _82ssp = 0x7f0703ad;

    public static final int _83sdp = 0x7f0703b8;

    public static final int _83ssp = 0x7f0703b9;

    public static final int _84sdp = 0x7f0703c4;

    public static final int _84ssp = 0x7f0703c5;

    public static final int _85sdp = 0x7f0703d0;

    public static final int _85ssp = 0x7f0703d1;

    public static final int _86sdp = 0x7f0703dc;

    public static final int _86ssp = 0x7f0703dd;

    public static final int _87sdp = 0x7f0703e8;

    public static final int _87ssp = 0x7f0703e9;

    public static final int _88sdp = 0x7f0703f4;

    public static final int _88ssp = 0x7f0703f5;

    public static final int _89sdp = 0x7f070400;

    public static final int _89ssp = 0x7f070401;

    public static final int _8sdp = 0x7f070402;

    public static final int _8ssp = 0x7f070403;

    public static final int _90sdp = 0x7f07040e;

    public static final int _90ssp = 0x7f07040f;

    public static final int _91sdp = 0x7f07041a;

    public static final int _91ssp = 0x7f07041b;

    public static final int _92sdp = 0x7f070426;

    public static final int _92ssp = 0x7f070427;

    public static final int _93sdp = 0x7f070432;

    public static final int _93ssp = 0x7f070433;

    public static final int _94sdp = 0x7f07043e;

    public static final int _94ssp = 0x7f07043f;

    public static final int _95sdp = 0x7f07044a;

    public static final int _95ssp = 0x7f07044b;

    public static final int _96sdp = 0x7f070456;

    public static final int _96ssp = 0x7f070457;

    public static final int _97sdp = 0x7f070462;

    public static final int _97ssp = 0x7f070463;

    public static final int _98sdp = 0x7f07046e;

    public static final int _98ssp = 0x7f07046f;

    public static final int _99sdp = 0x7f07047a;

    public static final int _99ssp = 0x7f07047b;

    public static final int _9sdp = 0x7f07047c;

    public static final int _9ssp = 0x7f07047d;

    public static final int _minus10sdp = 0x7f07047e;

    public static final int _minus11sdp = 0x7f07047f;

    public static final int _minus12sdp = 0x7f070480;

    public static final int _minus13sdp = 0x7f070481;

    public static final int _minus14sdp = 0x7f070482;

    public static final int _minus15sdp = 0x7f070483;

    public static final int _minus16sdp = 0x7f070484;

    public static final int _minus17sdp = 0x7f070485;

    public static final int _minus18sdp = 0x7f070486;

    public static final int _minus19sdp = 0x7f070487;

    public static final int _minus1sdp = 0x7f070488;

    public static final int _minus20sdp = 0x7f070489;

    public static final int _minus21sdp = 0x7f07048a;

    public static final int _minus22sdp = 0x7f07048b;

    public static final int _minus23sdp = 0x7f07048c;

    public static final int _minus24sdp = 0x7f07048d;

    public static final int _minus25sdp = 0x7f07048e;

    public static final int _minus26sdp = 0x7f07048f;

    public static final int _minus27sdp = 0x7f070490;

    public static final int _minus28sdp = 0x7f070491;

    public static final int _minus29sdp = 0x7f070492;

    public static final int _minus2sdp = 0x7f070493;

    public static final int _minus30sdp = 0x7f070494;

    public static final int _minus31sdp = 0x7f070495;

    public static final int _minus32sdp = 0x7f070496;

    public static final int _minus33sdp = 0x7f070497;

    public static final int _minus34sdp = 0x7f070498;

    public static final int _minus35sdp = 0x7f070499;

    public static final int _minus36sdp = 0x7f07049a;

    public static final int _minus37sdp = 0x7f07049b;

    public static final int _minus38sdp = 0x7f07049c;

    public static final int _minus39sdp = 0x7f07049d;

    public static final int _minus3sdp = 0x7f07049e;

    public static final int _minus40sdp = 0x7f07049f;

    public static final int _minus41sdp = 0x7f0704a0;

    public static final int _minus42sdp = 0x7f0704a1;

    public static final int _minus43sdp = 0x7f0704a2;

    public static final int _minus44sdp = 0x7f0704a3;

    public static final int _minus45sdp = 0x7f0704a4;

    public static final int _minus46sdp = 0x7f0704a5;

    public static final int _minus47sdp = 0x7f0704a6;

    public static final int _minus48sdp = 0x7f0704a7;

    public static final int _minus49sdp = 0x7f0704a8;

    public static final int _minus4sdp = 0x7f0704a9;

    public static final int _minus50sdp = 0x7f0704aa;

    public static final int _minus51sdp = 0x7f0704ab;

    public static final int _minus52sdp = 0x7f0704ac;

    public static final int _minus53sdp = 0x7f0704ad;

    public static final int _minus54sdp = 0x7f0704ae;

    public static final int _minus55sdp = 0x7f0704af;

    public static final int _minus56sdp = 0x7f0704b0;

    public static final int _minus57sdp = 0x7f0704b1;

    public static final int _minus58sdp = 0x7f0704b2;

    public static final int _minus59sdp = 0x7f0704b3;

    public static final int _minus5sdp = 0x7f0704b4;

    public static final int _minus60sdp = 0x7f0704b5;

    public static final int _minus6sdp = 0x7f0704b6;

    public static final int _minus7sdp = 0x7f0704b7;

    public static final int _minus8sdp = 0x7f0704b8;

    public static final int _minus9sdp = 0x7f0704b9;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_circle_close_native_24sdp_super_ad = 0x7f080114;

    public static final int bg_native_ad_mark_100sdp_super_ad = 0x7f080127;

    public static final int bg_native_ad_mark_12sdp_super_ad = 0x7f080128;

    public static final int bg_native_ad_mark_3sdp_super_ad = 0x7f080129;

    public static final int bg_native_ad_mark_48sdp_super_ad = 0x7f08012a;

    public static final int bg_native_ad_mark_4sdp_super_ad = 0x7f08012b;

    public static final int bg_native_ad_mark_8sdp_super_ad = 0x7f08012c;

    public static final int bg_native_full_background_gradient = 0x7f08012d;

    public static final int bg_progress_countdown_super_ad = 0x7f08012e;

    public static final int ic_ad_info_16sdp_super_ad = 0x7f0801ef;

    public static final int ic_close_native_collapsible_24dp_super_ad = 0x7f08021d;

    public static final int ic_next_native_24sdp_super_ad = 0x7f080266;

    public static final int ic_x_close_native_20sdp_super_ad = 0x7f0802ae;

    private drawable() {}
  }

  public static final class font {
    public static final int inter_bold_spa = 0x7f090001;

    public static final int inter_extra_bold_spa = 0x7f090002;

    public static final int inter_medium_spa = 0x7f090003;

    public static final int inter_regular_spa = 0x7f090005;

    public static final int inter_semi_bold_spa = 0x7f090006;

    private font() {}
  }

  public static final class id {
    public static final int ad_app_icon = 0x7f0a0088;

    public static final int ad_body = 0x7f0a0089;

    public static final int ad_call_to_action = 0x7f0a008a;

    public static final int ad_choices_container = 0x7f0a008b;

    public static final int ad_headline = 0x7f0a008e;

    public static final int ad_icon_container = 0x7f0a008f;

    public static final int ad_media = 0x7f0a0090;

    public static final int btnCloseNative = 0x7f0a00dd;

    public static final int iv_blur = 0x7f0a0259;

    public static final int layoutTop = 0x7f0a0290;

    public static final int pbCountDown = 0x7f0a041f;

    public static final int tvAdMark = 0x7f0a0512;

    public static final int tvCountDown = 0x7f0a0524;

    private id() {}
  }

  public static final class layout {
    public static final int native_collapsible_285_collapsed_v1 = 0x7f0d016f;

    public static final int native_collapsible_285_expanded_v1 = 0x7f0d0170;

    public static final int native_collapsible_295_collapsed_v1 = 0x7f0d0171;

    public static final int native_collapsible_295_expanded_v1 = 0x7f0d0172;

    public static final int native_full_v1 = 0x7f0d0174;

    public static final int native_full_v2 = 0x7f0d0175;

    public static final int native_full_v3 = 0x7f0d0176;

    public static final int native_full_v5 = 0x7f0d0177;

    public static final int native_normal_228_v1 = 0x7f0d0178;

    private layout() {}
  }

  public static final class style {
    public static final int Inter_400_10ssp = 0x7f150147;

    public static final int Inter_400_14ssp = 0x7f150148;

    public static final int Inter_500_10ssp = 0x7f15014a;

    public static final int Inter_600_14ssp = 0x7f15014b;

    public static final int Inter_600_20ssp = 0x7f15014c;

    public static final int Inter_700_10ssp = 0x7f150150;

    public static final int Inter_700_12ssp = 0x7f150151;

    public static final int Inter_700_14ssp = 0x7f150152;

    public static final int Inter_700_18ssp = 0x7f150153;

    private style() {}
  }
}
